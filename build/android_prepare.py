#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

No Android Gradle plugin here, so this does its work with Debian's aapt (v1) and framework-res:
 1. unpacks every AAR of target/aars: classes.jar and libs/*.jar into target/aar-classes, and
    makes target/classes (on the compile and test class path) a fresh hard-linked copy of it, so
    that no class of a source that left the build stays behind;
 2. copies each library's res/ to target/res-libs and rewrites what aapt v1 can't read
    (newer tags, attributes and resources of API 30+; what it drops is listed in
    target/android/dropped.txt);
 3. runs aapt over the app's res (src/main/res, first, so it wins) and the libraries' res:
    target/android/resources.ap_ (the apk that Robolectric loads) and R.txt;
 4. writes the R classes: com.lorrelix.checklist and every other package of the app's code that
    imports its own R, each with the whole table; each library package with its own R.txt names.
    Packages whose R.java is in src/main/java keep it: their ids are pinned by a public.xml;
 5. stages src/main/java less the files listed in not-in-build.txt into target/staged-java;
 6. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lorrelix.checklist'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
APP_NS = 'http://schemas.android.com/apk/res-auto'
AAPT_NS = 'http://schemas.android.com/aapt'
TOOLS_NS = 'http://schemas.android.com/tools'
MAX_API = 29  # the framework-res that aapt links against

ET.register_namespace('android', ANDROID_NS)
ET.register_namespace('app', APP_NS)
ET.register_namespace('aapt', AAPT_NS)
ET.register_namespace('tools', TOOLS_NS)


def log(*a):
    print('[android]', *a, flush=True)


def digest(paths):
    h = hashlib.sha1()
    for p in sorted(paths):
        st = os.stat(p)
        h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def files_under(d):
    out = []
    for base, _, names in os.walk(d):
        out.extend(os.path.join(base, n) for n in names)
    return out


# ---------------------------------------------------------------- 1. AARs

def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    libs = []
    stamp = os.path.join(T, 'aar-unpacked', '.stamp')
    key = digest(aars) + ':assets'
    fresh = not (os.path.exists(stamp) and open(stamp).read() == key)
    classes_cache = os.path.join(T, 'aar-classes')
    if fresh or not os.path.isdir(classes_cache):
        shutil.rmtree(classes_cache, ignore_errors=True)
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            out = os.path.join(T, 'aar-unpacked', name)
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n.startswith('res/') or n.startswith('assets/') or n in ('R.txt', 'AndroidManifest.xml', 'classes.jar') \
                            or (n.startswith('libs/') and n.endswith('.jar')):
                        z.extract(n, out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.startswith('META-INF/') or n.startswith('META-INF/services/') \
                                    or n.endswith('.kotlin_module'):
                                z.extract(n, classes_cache)
    classes = os.path.join(T, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    subprocess.run(['cp', '-al', classes_cache, classes], check=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar-unpacked', name)
        package = None
        mf = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(mf):
            package = ET.parse(mf).getroot().get('package')
        libs.append({'name': name, 'dir': out, 'package': package,
                     'res': os.path.join(out, 'res'), 'rtxt': os.path.join(out, 'R.txt')})
    if fresh:
        open(stamp, 'w').write(key)
    return libs


# ---------------------------------------------------------------- 2. resources for aapt v1

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'fraction': 'fraction', 'style': 'style', 'attr': 'attr', 'declare-styleable': 'styleable',
              'plurals': 'plurals', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'drawable': 'drawable', 'id': 'id', 'eat-comment': None}
REF = re.compile(r'^@(\+)?(?:\*)?(?:([\w.]+):)?([\w-]+)/([\w.$]+)$')
ATTR_REF = re.compile(r'^\?(?:\*)?(?:([\w.]+):)?(?:attr/)?([\w.]+)$')


def framework_public():
    cache = os.path.join(T, 'android', 'framework.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = set()
        for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)', out):
            if int(m.group(3), 16) & 0x40000000:
                names.add(f'{m.group(1)}/{m.group(2)}')
        os.makedirs(os.path.dirname(cache), exist_ok=True)
        open(cache, 'w').write('\n'.join(sorted(names)))
    return set(open(cache).read().split())


def dir_api(d):
    m = re.search(r'-v(\d+)$', d)
    return int(m.group(1)) if m else 0


def res_type_of_dir(d):
    return d.split('-')[0]


class ResSet:
    """All resource files of the libraries (one copy per library), as parsed XML to rewrite."""

    def __init__(self):
        self.files = []  # dicts: lib, dir, name, tree (or None for binary files), path

    def add_lib(self, lib, src):
        for d in sorted(os.listdir(src)):
            full = os.path.join(src, d)
            if not os.path.isdir(full) or dir_api(d) > MAX_API:
                continue
            for n in sorted(os.listdir(full)):
                p = os.path.join(full, n)
                entry = {'lib': lib, 'dir': d, 'name': n, 'src': p, 'tree': None}
                if n.endswith('.xml'):
                    try:
                        entry['tree'] = ET.parse(p)
                    except ET.ParseError:
                        continue
                self.files.append(entry)


def qn(ns, local):
    return '{%s}%s' % (ns, local)


def rewrite_libraries(libs, dropped):
    fw = framework_public()
    rs = ResSet()
    for lib in libs:
        if os.path.isdir(lib['res']):
            rs.add_lib(lib['name'], lib['res'])
    macros = {}
    for f in rs.files:
        t = f['tree']
        if t is not None and f['dir'].startswith('values'):
            for e in list(t.getroot()):
                if e.tag == 'macro':
                    macros[e.get('name')] = (e.text or '').strip()

    def expand(v):
        for _ in range(5):
            m = re.match(r'^@macro/([\w.]+)$', v or '')
            if not m:
                break
            v = macros.get(m.group(1), v)
        return v

    extra = []
    for f in rs.files:
        t = f['tree']
        if t is None:
            continue
        root = t.getroot()
        for e in root.iter():
            for k, v in list(e.attrib.items()):
                if v.startswith('@macro/'):
                    e.set(k, expand(v))
            if e.text and e.text.strip().startswith('@macro/'):
                e.text = expand(e.text.strip())
        if f['dir'].startswith('values'):
            for e in list(root):
                if e.tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final',
                             'public-group', 'public') or not isinstance(e.tag, str):
                    root.remove(e)
                elif e.tag == 'id':
                    e.tag = 'item'
                    e.set('type', 'id')
                elif e.tag == 'dimen' and (e.text or '').strip().endswith('%'):
                    e.tag = 'item'
                    e.set('type', 'dimen')
                    e.set('format', 'fraction')
                elif e.tag == 'declare-styleable':
                    seen = set()
                    for a in list(e):
                        if a.tag != 'attr':
                            continue
                        if a.get('name') in seen:
                            e.remove(a)
                            continue
                        seen.add(a.get('name'))
                        if a.get('name', '').startswith('android:'):
                            a.attrib.pop('format', None)
                            for c in list(a):
                                a.remove(c)
        else:
            # inline <aapt:attr> moves out to a file of its own
            n = 0
            for e in list(root.iter()):
                for c in list(e):
                    if c.tag == qn(AAPT_NS, 'attr'):
                        n += 1
                        attr = c.get('name')
                        kids = [k for k in c if isinstance(k.tag, str)]
                        e.remove(c)
                        if not kids:
                            continue
                        local = attr.split(':')[-1]
                        rtype = {'animation': 'animator', 'interpolator': 'interpolator',
                                 'pathData': 'string'}.get(local, 'drawable')
                        if kids[0].tag in ('objectAnimator', 'set', 'animator', 'propertyValuesHolder') \
                                and local != 'drawable':
                            rtype = 'animator'
                        if kids[0].tag.endswith('Interpolator'):
                            rtype = 'interpolator'
                        newname = f"{f['name'][:-4]}__{n}"
                        sub = ET.ElementTree(kids[0])
                        extra.append({'lib': f['lib'], 'dir': rtype, 'name': newname + '.xml', 'src': None,
                                      'tree': sub})
                        ns, _, loc = attr.partition(':')
                        e.set(qn(ANDROID_NS, loc) if ns == 'android' else qn(APP_NS, loc), f'@{rtype}/{newname}')
            # android:lStar (API 31) -> app:lStar, which androidx.core reads too
            for e in root.iter():
                if qn(ANDROID_NS, 'lStar') in e.attrib:
                    e.set(qn(APP_NS, 'lStar'), e.attrib.pop(qn(ANDROID_NS, 'lStar')))
    rs.files.extend(extra)

    # ---- what is defined
    def defined_in(files):
        defs = set()
        for f in files:
            rtype = res_type_of_dir(f['dir'])
            if rtype == 'values':
                if f['tree'] is None:
                    continue
                for e in f['tree'].getroot():
                    if not isinstance(e.tag, str):
                        continue
                    ty = e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag)
                    if ty and e.get('name'):
                        defs.add(f'{ty}/{e.get("name")}')
                    if e.tag == 'declare-styleable':
                        for a in e:
                            if a.tag == 'attr' and not a.get('name', '').startswith('android:'):
                                defs.add(f'attr/{a.get("name")}')
                    if e.tag == 'attr':
                        for c in e:
                            if c.tag in ('enum', 'flag'):
                                defs.add(f'id/{c.get("name")}')
            else:
                defs.add(f'{rtype}/{f["name"].split(".")[0]}')
            if f['tree'] is not None:
                for e in f['tree'].getroot().iter():
                    for v in e.attrib.values():
                        m = REF.match(v)
                        if m and m.group(1) == '+':
                            defs.add(f'id/{m.group(4)}')
        return defs

    def ok_ref(v, defs):
        v = (v or '').strip()
        m = REF.match(v)
        if m and not v.startswith('@null') and not v.startswith('@empty'):
            _, ns, ty, name = m.groups()
            if m.group(1) == '+':
                return True
            if ty == 'macro':
                return False
            key = f'{ty}/{name}'
            return key in fw if ns == 'android' else key in defs
        m = ATTR_REF.match(v)
        if m and v.startswith('?'):
            ns, name = m.groups()
            return f'attr/{name}' in fw if ns == 'android' else f'attr/{name}' in defs
        return True

    def ok_attr_name(k, defs):
        if k.startswith('{' + ANDROID_NS + '}'):
            return f'attr/{k.split("}")[1]}' in fw
        if k.startswith('{' + APP_NS + '}'):
            return f'attr/{k.split("}")[1]}' in defs
        return True

    def ok_item_name(n, defs):
        if n.startswith('android:'):
            return f'attr/{n[8:]}' in fw
        return f'attr/{n}' in defs

    for _round in range(30):
        defs = defined_in(rs.files)
        changed = False
        for f in list(rs.files):
            t = f['tree']
            if t is None:
                continue
            root = t.getroot()
            where = f"{f['lib']}/{f['dir']}/{f['name']}"
            if res_type_of_dir(f['dir']) == 'values':
                for e in list(root):
                    if not isinstance(e.tag, str):
                        continue
                    if e.tag == 'style':
                        parent = e.get('parent')
                        if parent is None and '.' in e.get('name', ''):
                            parent = e.get('name').rsplit('.', 1)[0]
                            if f'style/{parent}' not in defs:
                                parent = None
                        if parent and not parent.startswith('@') and not parent.startswith('android:'):
                            parent = '@style/' + parent
                        elif parent and parent.startswith('android:'):
                            parent = '@android:style/' + parent[8:]
                        if parent and not ok_ref(parent, defs):
                            root.remove(e)
                            dropped.append(f'{where}: style {e.get("name")} (parent {parent})')
                            changed = True
                            continue
                        for it in list(e):
                            if it.tag == 'item' and (not ok_item_name(it.get('name', ''), defs)
                                                     or not ok_ref(it.text, defs)):
                                e.remove(it)
                                dropped.append(f'{where}: style {e.get("name")} item {it.get("name")}')
                                changed = True
                    elif e.tag == 'declare-styleable':
                        for a in list(e):
                            n = a.get('name', '')
                            if n.startswith('android:') and f'attr/{n[8:]}' not in fw:
                                e.remove(a)
                                dropped.append(f'{where}: styleable {e.get("name")} attr {n}')
                                changed = True
                    else:
                        bad = not ok_ref(e.text, defs) or any(not ok_ref(c.text, defs) for c in e)
                        if bad:
                            root.remove(e)
                            dropped.append(f'{where}: {e.tag} {e.get("name")}')
                            changed = True
            else:
                for e in root.iter():
                    for k, v in list(e.attrib.items()):
                        if not ok_attr_name(k, defs) or not ok_ref(v, defs):
                            del e.attrib[k]
                            dropped.append(f'{where}: <{e.tag.split("}")[-1]}> {k.split("}")[-1]}={v}')
                            changed = True
        if not changed:
            break

    # ---- write the copies
    out_dirs = []
    base = os.path.join(T, 'res-libs')
    shutil.rmtree(base, ignore_errors=True)
    for f in rs.files:
        d = os.path.join(base, f['lib'], f['dir'])
        os.makedirs(d, exist_ok=True)
        if f['tree'] is not None:
            f['tree'].write(os.path.join(d, f['name']), encoding='utf-8', xml_declaration=True)
        else:
            shutil.copyfile(f['src'], os.path.join(d, f['name']))
    for lib in libs:
        p = os.path.join(base, lib['name'])
        if os.path.isdir(p):
            out_dirs.append(p)
    # ids used as @id/x before any @+id/x: declared up front
    ids = set()
    for f in rs.files + app_files():
        if f['tree'] is not None:
            for e in f['tree'].getroot().iter():
                for v in e.attrib.values():
                    m = REF.match(v)
                    if m and m.group(3) == 'id' and m.group(2) != 'android':
                        ids.add(m.group(4))
    d = os.path.join(base, 'zz-declared-ids', 'values')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'ids.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
    out_dirs.append(os.path.dirname(d))
    return out_dirs, defined_in(rs.files)


def app_files():
    out = []
    for p in files_under(APP_RES):
        if p.endswith('.xml'):
            try:
                out.append({'tree': ET.parse(p)})
            except ET.ParseError:
                pass
    return out


# ---------------------------------------------------------------- 3. aapt

def in_tree_r_classes():
    """R.java files of the first commit: package -> {type: {name: id}}."""
    found = {}
    for p in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        text = open(p, encoding='utf-8').read()
        pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
        table = {}
        for m in re.finditer(r'static final class (\w+) \{(.*?)\n\s*\}', text, re.S):
            rtype = re.sub(r'_\d+$', '', m.group(1))
            for f in re.finditer(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', m.group(2)):
                table.setdefault(rtype, {})[f.group(1)] = int(f.group(2), 0)
        found[pkg] = table
    return found


def write_public_xml(fixed, defs, app_defs):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    seen = set()
    for pkg, table in sorted(fixed.items()):
        for rtype, names in sorted(table.items()):
            if rtype == 'styleable':
                continue
            for name, rid in sorted(names.items()):
                key = f'{rtype}/{name}'
                if key in seen or (key not in defs and key not in app_defs):
                    continue
                seen.add(key)
                lines.append(f'  <public type="{rtype}" name="{name}" id="0x{rid:08x}"/>')
    lines.append('</resources>')
    return '\n'.join(lines) + '\n'


def app_defined(res_dir):
    defs = set()
    if not os.path.isdir(res_dir):
        return defs
    for d in os.listdir(res_dir):
        full = os.path.join(res_dir, d)
        rtype = res_type_of_dir(d)
        for n in os.listdir(full):
            if rtype != 'values':
                defs.add(f'{rtype}/{n.split(".")[0]}')
                continue
            try:
                for e in ET.parse(os.path.join(full, n)).getroot():
                    ty = e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag)
                    if ty and e.get('name'):
                        defs.add(f'{ty}/{e.get("name")}')
            except ET.ParseError:
                pass
    return defs


def run_aapt(lib_res, lib_defs, fixed):
    android = os.path.join(T, 'android')
    app_copy = os.path.join(T, 'res-app')
    shutil.rmtree(app_copy, ignore_errors=True)
    if os.path.isdir(APP_RES):
        shutil.copytree(APP_RES, app_copy)
    pub_dir = os.path.join(T, 'res-public', 'values')
    os.makedirs(pub_dir, exist_ok=True)
    open(os.path.join(pub_dir, 'public.xml'), 'w').write(
        write_public_xml(fixed, lib_defs, app_defined(APP_RES)))
    gen = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', android,
           '-F', os.path.join(android, 'resources.ap_')]
    if os.path.isdir(app_copy):
        cmd += ['-S', app_copy]
    cmd += ['-S', os.path.join(T, 'res-public')]
    for d in lib_res:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    # The libraries' assets (ThreeTen's time-zone data among them) go into the package too.
    for d in sorted(glob.glob(os.path.join(T, 'aar-unpacked', '*', 'assets'))):
        cmd += ['-A', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return os.path.join(android, 'R.txt')


# ---------------------------------------------------------------- 4. R classes

def read_rtxt(path):
    """R.txt -> list of (javatype, rtype, name, value)."""
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            rows.append(tuple(parts))
    return rows


def r_java(pkg, rows, final):
    mod = 'public static final' if final else 'public static'
    by_type = {}
    for jt, rtype, name, value in rows:
        by_type.setdefault(rtype, []).append((jt, name, value))
    out = [f'/* Generated by build/android_prepare.py from the app\'s resource table. */', f'package {pkg};', '',
           'public final class R {', '    private R() {}']
    for rtype in sorted(by_type):
        out.append(f'    public static final class {rtype} {{')
        out.append(f'        private {rtype}() {{}}')
        for jt, name, value in by_type[rtype]:
            if jt == 'int[]':
                out.append(f'        {mod} int[] {name} = new int[] {value.strip()};')
            else:
                out.append(f'        {mod} int {name} = {value};')
        out.append('    }')
    out.append('}')
    return '\n'.join(out) + '\n'


def own_r_packages():
    pkgs = set()
    for p in files_under(SRC):
        if not p.endswith(('.kt', '.java')):
            continue
        for m in re.finditer(r'^import ([\w.]+)\.R\b', open(p, encoding='utf-8', errors='replace').read(), re.M):
            if m.group(1).startswith(('com.lorrelix', 'io.refiner', 'ru.usedesk', 'me.brabebex')):
                pkgs.add(m.group(1))
    return pkgs


def write_r_classes(rtxt, libs, fixed):
    out = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    rows = read_rtxt(rtxt)
    table = {(r[1], r[2]): r for r in rows}

    def emit(pkg, content):
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(content)

    own = own_r_packages() | {APP_PACKAGE}
    for pkg in sorted(own):
        if pkg not in fixed:
            emit(pkg, r_java(pkg, rows, True))
    done = set(fixed) | own
    for lib in libs:
        pkg = lib['package']
        if not pkg or pkg in done or not os.path.exists(lib['rtxt']):
            continue
        done.add(pkg)
        mine = []
        placeholders = {}
        for jt, rtype, name, value in read_rtxt(lib['rtxt']):
            if (rtype, name) in table:
                row = table[(rtype, name)]
                if jt == 'int' and rtype == 'styleable':
                    continue  # the indices come with their array below
                mine.append(row)
                if jt == 'int[]':
                    idx = [r for r in rows if r[1] == 'styleable' and r[0] == 'int'
                           and r[2].startswith(name + '_')]
                    mine.extend(idx)
                    placeholders[name] = len(re.findall(r'0x', row[3]))
            elif jt == 'int':
                if rtype == 'styleable':
                    base = name.split('_')[0]
                    if (('styleable', name)) not in table and base in placeholders:
                        mine.append(('int', 'styleable', name, str(placeholders[base])))
                        placeholders[base] += 1
                else:
                    mine.append(('int', rtype, name, '0'))
        # a dropped attr keeps its index: the array grows by placeholder ids at its end
        fixed_rows = []
        for r in mine:
            if r[0] == 'int[]':
                base = r[2]
                have = len(re.findall(r'0x', r[3]))
                extra = placeholders.get(base, have) - have
                if extra > 0:
                    ids = re.findall(r'0x[0-9a-fA-F]+', r[3]) + [f'0x7fff{i:04x}' for i in range(extra)]
                    r = (r[0], r[1], r[2], '{ ' + ', '.join(ids) + ' }')
            fixed_rows.append(r)
        seen = set()
        uniq = []
        for r in fixed_rows:
            if (r[1], r[2]) not in seen:
                seen.add((r[1], r[2]))
                uniq.append(r)
        emit(pkg, r_java(pkg, uniq, False))


# ---------------------------------------------------------------- 5. staged sources

def stage_sources():
    listed = os.path.join(ROOT, 'not-in-build.txt')
    excluded = set()
    if os.path.exists(listed):
        for line in open(listed, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    dest = os.path.join(T, 'staged-java')
    wanted = set()
    for p in files_under(SRC):
        rel = os.path.relpath(p, SRC)
        if rel in excluded:
            continue
        wanted.add(rel)
        q = os.path.join(dest, rel)
        st = os.stat(p)
        if os.path.exists(q):
            sq = os.stat(q)
            if sq.st_size == st.st_size and int(sq.st_mtime) == int(st.st_mtime):
                continue
        os.makedirs(os.path.dirname(q), exist_ok=True)
        shutil.copy2(p, q)
    for q in files_under(dest) if os.path.isdir(dest) else []:
        if os.path.relpath(q, dest) not in wanted:
            os.remove(q)
    missing = sorted(excluded - {os.path.relpath(p, SRC) for p in files_under(SRC)})
    if missing:
        log('not-in-build.txt names files that are not in src/main/java:', *missing[:10])
    log(f'staged {len(wanted)} source files, {len(excluded)} left out (not-in-build.txt)')


# ---------------------------------------------------------------- 6. Robolectric

def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={MANIFEST}\n'
        f'android_resource_apk={os.path.join(T, "android", "resources.ap_")}\n'
        f'android_custom_package={APP_PACKAGE}\n')


def main():
    os.makedirs(os.path.join(T, 'android'), exist_ok=True)
    libs = unpack_aars()
    inputs = [MANIFEST] + files_under(APP_RES) + files_under(ASSETS) + \
        glob.glob(os.path.join(T, 'aars', '*.aar')) + [__file__] + \
        glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True)
    inputs = [p for p in inputs if os.path.exists(p)]
    stamp = os.path.join(T, 'android', '.stamp')
    key = digest(inputs) + str(len(inputs))
    fixed = in_tree_r_classes()
    if not (os.path.exists(stamp) and open(stamp).read() == key
            and os.path.isdir(os.path.join(T, 'generated-sources', 'r'))):
        dropped = []
        lib_res, lib_defs = rewrite_libraries(libs, dropped)
        open(os.path.join(T, 'android', 'dropped.txt'), 'w').write('\n'.join(dropped) + '\n')
        log(f'library resources rewritten for aapt v1; {len(dropped)} items dropped (target/android/dropped.txt)')
        rtxt = run_aapt(lib_res, lib_defs, fixed)
        write_r_classes(rtxt, libs, fixed)
        open(stamp, 'w').write(key)
        log('aapt: target/android/resources.ap_ and the R classes written')
    stage_sources()
    test_config()


if __name__ == '__main__':
    main()
